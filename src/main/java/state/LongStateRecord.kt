/*
 * Compose snapshot record for one Long: assign copies the value from another record, and create
 * makes a copy of this one.
 */
package state

import androidx.compose.runtime.snapshots.StateRecord

class LongStateRecord(var value: Long) : StateRecord() {
    override fun assign(other: StateRecord) {
        this.value = (other as LongStateRecord).value
    }

    override fun create(): StateRecord = LongStateRecord(this.value)
}
