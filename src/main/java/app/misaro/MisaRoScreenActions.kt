package app.misaro

/**
 * The editor screen's ways out: [onToolSelected] takes an [EditorTool] picked on the edit panel, [navigate] a
 * [TransferNavAction].
 */
class MisaRoScreenActions(
    val onToolSelected: (Any?) -> Unit,
    val navigate: (Any?) -> Unit,
) {
    fun onBack() = navigate(TransferNavAction.Back)
}
