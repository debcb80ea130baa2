// Stand-in for the UXCam SDK's configuration types (not served by any registry), under the names
// the app imports. Only the members the app calls.
package recording

class UxCamConfigBuilder(val appKey: String) {
    var enableIntegrationLogging = false
    var enableAutomaticScreenNameTagging = false
}

class UxCamConfig(builder: UxCamConfigBuilder) {
    val appKey = builder.appKey
    val integrationLogging = builder.enableIntegrationLogging
    val automaticScreenNameTagging = builder.enableAutomaticScreenNameTagging
}
