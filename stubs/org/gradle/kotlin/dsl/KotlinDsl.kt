// Stand-in for Gradle's Kotlin DSL, which no registry serves: only what the script calls.
package org.gradle.kotlin.dsl

import org.gradle.api.Project

@DslMarker
annotation class GradleDsl

inline fun <reified T : Any> Project.configure(configuration: T.() -> Unit) =
  extensions.getByType(T::class.java).configuration()
