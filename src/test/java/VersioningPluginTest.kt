/*
 * Each call builds a real git repository with one commit, sets reckon properties as extra
 * properties and applies the plugin, and the tests check the computed version both in the written
 * file and in project.version.
 */
import java.io.File

import org.eclipse.jgit.api.Git
import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class VersioningPluginTest {
  @TempDir
  lateinit var folder: File

  // Applies the plugin in a fresh repository with one commit, clean as reckon wants it.
  private fun applied(vararg properties: Pair<String, String>): Project {
    val dir = File(folder, properties.joinToString()).apply { mkdirs() }
    // Ignoring build keeps the tree clean once version.txt is written there.
    File(dir, ".gitignore").writeText("build/")
    Git.init().setDirectory(dir).call().use { it.add().addFilepattern(".").call(); it.commit().setMessage("1").call() }
    val project = ProjectBuilder.builder().withProjectDir(dir).withGradleUserHomeDir(File(folder, "home")).build()
    properties.forEach { (key, value) -> project.extensions.extraProperties[key] = value }
    // A stale file is written first, so the assertions show that the plugin overwrites it.
    File(dir, "build/versioning").apply { mkdirs() }.resolve("version.txt").writeText("earlier run")
    project.pluginManager.apply("com.javiersc.gradle.plugins.versioning")
    return project
  }

  @Test
  fun `applying the plugin writes the reckoned version`() {
    // With no tags the base is 0.0.0, so major scope gives 1.0.0 and the first rc stage gives
    // rc.1.
    val project = applied("reckon.scope" to "major", "reckon.stage" to "rc")
    assertEquals("1.0.0-rc.1", File(project.projectDir, "build/versioning/version.txt").readText())
    assertEquals("1.0.0-rc.1", project.version.toString())
  }

  @Test
  fun `the stage property chooses snapshots or one of the listed stages`() {
    assertEquals("0.1.0-SNAPSHOT", applied("reckon.stage" to "SNAPSHOT").version.toString())
    // The plugin's exception reaches the test wrapped, so its cause is the one checked.
    val error = assertThrows<Exception> { applied("reckon.stage" to "gamma") }
    assertInstanceOf(IllegalArgumentException::class.java, error.cause)
  }
}
