/*
 * Compose snapshot record for one nullable object: assign copies the reference from another
 * record, and create makes a copy of this one.
 */
package state

import androidx.compose.runtime.snapshots.StateRecord

class ObjectStateRecord(var value: Any?) : StateRecord() {
    override fun assign(other: StateRecord) {
        this.value = (other as ObjectStateRecord).value
    }

    override fun create(): StateRecord = ObjectStateRecord(this.value)
}
