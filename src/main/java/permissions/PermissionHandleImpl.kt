package permissions

import androidx.activity.result.ActivityResultLauncher

/**
 * The permission's name and the launcher that asks the user for it; the screen sets [launcher] once it has
 * registered one (LaunchPermissionRequest refuses to ask without it).
 */
class PermissionHandleImpl(
    @JvmField val permission: String,
) : PermissionHandle {
    @JvmField
    var launcher: ActivityResultLauncher<String>? = null
}
