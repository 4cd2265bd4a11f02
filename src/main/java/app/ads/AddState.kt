package app.ads

/**
 * Where the AI-avatar screen's full-screen ad stands: [INITIAL] (none asked for, or done with) or
 * [FAILED_TO_LOAD] (the screen then shows the error and a retry).
 */
enum class AddState {
    INITIAL,
    FAILED_TO_LOAD
}
