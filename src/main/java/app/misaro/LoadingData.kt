package app.misaro

/**
 * The editor's loading state: what it is busy with ([consent]) and whether an ad may be shown while it waits
 * ([showAds], only for users without premium).
 */
data class LoadingData(
    val consent: ConsentStatus,
    val showAds: Boolean = false,
) {
    /** The same status, under the name the ad start-up reads. */
    val mode: ConsentStatus get() = consent
}
