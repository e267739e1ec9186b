package app.reflect

import g1.a_2
import kotlin.reflect.KParameter

/**
 * KParameter.name is nullable, and nulls are passed unchanged to a_2.m.
 */
class ParameterNameComparator<T> : Comparator<KParameter> {
    override fun compare(a: KParameter, b: KParameter): Int {
        return a_2.m(a.name, b.name)
    }
}
