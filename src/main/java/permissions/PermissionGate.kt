package permissions

/**
 * Says whether the screen should ask for its permission now.
 */
interface PermissionGate
