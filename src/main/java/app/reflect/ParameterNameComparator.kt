package app.reflect

import kotlin.reflect.KParameter

/**
 * KParameter.name is nullable, and nulls are passed unchanged to compareValues.
 */
class ParameterNameComparator<T> : Comparator<KParameter> {
    override fun compare(a: KParameter, b: KParameter): Int {
        return compareValues(a.name, b.name)
    }
}
