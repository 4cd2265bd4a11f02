/*
 * Compose snapshot record for one Float: assign copies the value from another record, and create
 * makes a copy of this one.
 */
package state

import androidx.compose.runtime.snapshots.StateRecord

class FloatStateRecord(var value: Float) : StateRecord() {
    override fun assign(other: StateRecord) {
        this.value = (other as FloatStateRecord).value
    }

    override fun create(): StateRecord = FloatStateRecord(this.value)
}
