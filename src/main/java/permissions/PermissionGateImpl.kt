package permissions

import androidx.compose.runtime.MutableState

/**
 * A [PermissionGate] backed by Compose state: [active] is true while the permission is still to be asked for.
 */
class PermissionGateImpl(
    @JvmField val active: MutableState<Boolean>,
) : PermissionGate
