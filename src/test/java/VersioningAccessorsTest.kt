/*
 * Checks that both javiersc_versioning accessors request the versioning plugin id, using a fake
 * spec that logs each id and each version call.
 */
import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class VersioningAccessorsTest {
  @Test
  fun `accessors request the plugin id, with a version when given`() {
    val requests = mutableListOf<String>()
    val plugins = PluginDependenciesSpec { id ->
      requests += id
      object : PluginDependencySpec {
        override fun version(version: String?) = also { requests += "$id:$version" }
        override fun apply(apply: Boolean) = this
      }
    }

    with(plugins) {
      javiersc_versioning
      javiersc_versioning("1.2.3")
    }

    val id = "com.javiersc.gradle.plugins.versioning"
    // The bare accessor logs only the id, while the versioned one logs the id and then id:version.
    assertEquals(listOf(id, id, "$id:1.2.3"), requests)
  }
}
