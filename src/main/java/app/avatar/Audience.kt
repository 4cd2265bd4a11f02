package app.avatar

/**
 * Whom an AI-avatar model is made for, as the avatar screen filters it; [id] is the `audience` the backend takes
 * (and sends back in `AiModelDTO.audience`). [BOTH] asks for every model.
 */
enum class Audience(val id: Int) {
    BOTH(0),
    FEMALE(1),
    MALE(2)
}
