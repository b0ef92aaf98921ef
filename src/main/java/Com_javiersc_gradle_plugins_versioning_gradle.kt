/*
 * Applies the reckon plugin, configures how it picks scope and stage from properties, then writes
 * the resulting project version to a text file under the root build directory. All of this runs in
 * the init block, so constructing the class does the work; main only runs the compiled script.
 */
import java.io.File

import kotlin.script.experimental.jvm.runCompiledScript
import kotlin.script.extensions.SamWithReceiverAnnotations

import org.ajoberstar.reckon.gradle.ReckonExtension
import org.gradle.api.Project
import org.gradle.kotlin.dsl.GradleDsl
import org.gradle.kotlin.dsl.configure
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript

@Suppress("unused")
@GradleDsl
@SamWithReceiverAnnotations
open class Com_javiersc_gradle_plugins_versioning_gradle(
  target: Project,
  val implicitReceiver: Project,
) : PrecompiledProjectScript(target) {
  companion object {
    @JvmStatic
    fun main(args: Array<String>) {
      runCompiledScript(Com_javiersc_gradle_plugins_versioning_gradle::class.java, *args)
    }
  }

  val versionFile: File

  init {
    plugins {
      id("org.ajoberstar.reckon")
    }

    // A "snapshot" stage makes snapshot versions, any other stage is taken from the listed ones
    implicitReceiver.configure<ReckonExtension> {
      scopeFromProp()

      // A missing property gives null, which never equals "snapshot", so it takes the staged
      // branch.
      if (implicitReceiver.properties["reckon.stage"]?.toString().equals("snapshot", ignoreCase = true)) {
        snapshotFromProp()
      } else {
        stageFromProp("alpha", "beta", "rc", "final")
      }
    }

    // Writes the project version into the root project's build directory
    versionFile = File("${implicitReceiver.rootProject.buildDir}/versioning/version.txt").apply {
      // The parent directories are created first because createNewFile fails when they are
      // missing.
      if (!exists()) {
        parentFile.mkdirs()
        createNewFile()
      }

      writeText(implicitReceiver.version.toString())
    }
  }
}
