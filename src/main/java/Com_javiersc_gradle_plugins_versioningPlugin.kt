/*
 * Applies the plugin by loading the script class by name and constructing it, passing the target
 * project as both arguments.
 */
import java.lang.reflect.InvocationTargetException

import org.gradle.api.Plugin
import org.gradle.api.Project

@Suppress("ObjectPrivatePropertyName", "ClassName", "unused")
class Com_javiersc_gradle_plugins_versioningPlugin : Plugin<Project> {
  override fun apply(target: Project) {
    try {
      Class
        .forName("Com_javiersc_gradle_plugins_versioning_gradle")
        .getDeclaredConstructor(Project::class.java, Project::class.java)
        .newInstance(target, target)
    } catch (e: InvocationTargetException) {
      // Rethrows the exception the constructor itself threw instead of the reflection wrapper
      // around it.
      throw e.targetException
    }
  }
}
