package app.util.collections

import kotlin.reflect.jvm.internal.impl.utils.SmartList as ScopeCollection
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** Utility methods for [Collection]-related operations. */
object CollectionUtils {
    /**
     * Merges [collection] into [existing].
     *
     * @return [existing] if [collection] is empty, [collection] itself if [existing] is null, [existing] with the
     * elements added if it is a [LinkedHashSet], otherwise a new [LinkedHashSet] holding the elements of both.
     */
    fun <T> merge(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty collection leaves existing untouched, even when existing is null, so null can
        // come back.
        if (collection.isEmpty()) return existing
        // The caller's own collection is returned as is, so later changes to it show through the
        // result.
        if (existing == null) return collection

        // A LinkedHashSet is changed in place, so everyone holding existing sees the new elements;
        // other types are copied instead.
        if (existing is LinkedHashSet<*>) {
            @Suppress("UNCHECKED_CAST")
            (existing as LinkedHashSet<T>).addAll(collection)
            return existing
        }
        val result = LinkedHashSet<T>(existing)
        result.addAll(collection)
        return result
    }

    /** Collects the scopes of [list], leaving out null entries and [MemberScope.Empty]. */
    fun filterMemberScopes(list: ArrayList<MemberScope?>): ScopeCollection<MemberScope> {
        val result: ScopeCollection<MemberScope> = ScopeCollection<MemberScope>()
        for (scope in list) {
            // The comparison is by identity, so only that exact instance is skipped.
            if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                result.add(scope)
            }
        }
        return result
    }
}
