/*
 * Applies the versioning plugin to a ProjectBuilder project made from the arguments, then prints
 * the version file that the plugin writes under the build directory.
 */
import java.io.File
import java.nio.file.Files

import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.testfixtures.ProjectBuilder

// Does Gradle's part: args[0] is a git working directory, the rest are -P style key=value properties.
fun main(args: Array<String>) {
  val project = ProjectBuilder.builder()
    .withProjectDir(File(args[0]))
    // Outside the repository, which reckon wants clean
    .withGradleUserHomeDir(Files.createTempDirectory("gradle-user-home").toFile())
    .build()
  // Splitting once keeps any further '=' in the value, and an argument with no '=' fails
  // destructuring.
  args.drop(1).map { it.split("=", limit = 2) }.forEach { (key, value) -> project.extensions.extraProperties[key] = value }

  PrecompiledProjectScript(project).plugins { javiersc_versioning }

  println(File(project.buildDir, "versioning/version.txt").readText())
}
