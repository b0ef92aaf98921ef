/*
 * Adds plugins-block accessors that request ids under the com.javiersc.gradle.plugins prefix, with
 * or without a version.
 */
@file:JvmName("VersioningAccessorsKt")

import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

/**
 * Requests the versioning plugin with no version set.
 */
val PluginDependenciesSpec.`javiersc_versioning`: PluginDependencySpec
  get() = javiersc("versioning")

/**
 * Same request, pinned to the given version.
 */
fun PluginDependenciesSpec.javiersc_versioning(
  version: String,
): PluginDependencySpec = javiersc("versioning", version)

/**
 * Requests `com.javiersc.gradle.plugins.<name>`, the id that its plugin class spells.
 */
fun PluginDependenciesSpec.javiersc(
  name: String,
  version: String? = null,
): PluginDependencySpec =
  id("com.javiersc.gradle.plugins.$name").let { if (version == null) it else it.version(version) }
