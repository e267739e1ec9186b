/*
 * Holds annotation ClassIds: an insertion-ordered set built from the Kotlin metadata, JetBrains
 * nullability, Target, Retention and Documented names, each made top-level, plus a separate
 * ClassId for Repeatable.
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

object AnnotationNames {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val names: LinkedHashSet<ClassId> = (
        arrayOf(
            JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
            JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION,
        ).asList()
    as Iterable<FqName>).mapTo(LinkedHashSet()) { ClassId.topLevel(it) }

    @JvmField
    val targetName: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
