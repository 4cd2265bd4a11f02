/*
 * Wraps one string, number or boolean immutably; equality and hashing follow the wrapped value.
 */
package app.payload

class PayloadValue {
    private val payload: Any
    constructor(value: String) {
        this.payload = value
    }
    constructor(value: Number) {
        this.payload = value
    }
    constructor(value: Boolean) {
        this.payload = value
    }

    fun getValue(): Any {
        return this.payload
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadValue) return false
        // Number payloads of different types, such as Int 1 and Long 1, are not equal.
        return this.payload == other.payload
    }

    override fun hashCode(): Int = payload.hashCode()
}
