// Stand-in for Gradle's Kotlin DSL, which no registry serves: only what the script calls.
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project
import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

open class PrecompiledProjectScript(private val target: Project) {
  // Plugins come from the classpath here, so a requested id is applied at once.
  fun plugins(block: PluginDependenciesSpec.() -> Unit) = PluginDependenciesSpec { id ->
    target.pluginManager.apply(id)
    object : PluginDependencySpec {
      // Version and apply(false) are ignored here, unlike Gradle, which honours both.
      override fun version(version: String?) = this
      override fun apply(apply: Boolean) = this
    }
  }.block()
}
