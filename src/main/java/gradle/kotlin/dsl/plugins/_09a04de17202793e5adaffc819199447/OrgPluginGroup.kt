package gradle.kotlin.dsl.plugins._09a04de17202793e5adaffc819199447

import org.gradle.api.Generated
import org.gradle.plugin.use.PluginDependenciesSpec

@Generated
class OrgPluginGroup(
  internal val plugins: PluginDependenciesSpec,
)
