/*
 * Compose snapshot record for one Int: assign copies the value from another record, and create
 * makes a copy of this one.
 */
package state

import androidx.compose.runtime.snapshots.StateRecord

class IntStateRecord(var value: Int) : StateRecord() {
    override fun assign(other: StateRecord) {
        this.value = (other as IntStateRecord).value
    }

    override fun create(): StateRecord = IntStateRecord(this.value)
}
