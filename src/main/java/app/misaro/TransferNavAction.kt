package app.misaro

/** Where the editor's top bar leads: back to the crop, to more styles (the library), or out of the editor. */
enum class TransferNavAction {
    AddMore,
    Back,
    End,
}
