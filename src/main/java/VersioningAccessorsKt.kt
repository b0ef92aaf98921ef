@file:JvmName("VersioningAccessorsKt")

import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

/**
 * Requests the plugin without a version; the overload below passes one.
 */
val PluginDependenciesSpec.`javiersc_versioning`: PluginDependencySpec
  get() = javiersc("versioning")

fun PluginDependenciesSpec.javiersc_versioning(
  version: String,
): PluginDependencySpec = javiersc("versioning", version)
