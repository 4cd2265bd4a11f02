package permissions

/**
 * A runtime permission the screen can ask for (the home screen's storage/photos permission); see
 * [PermissionHandleImpl].
 */
interface PermissionHandle
