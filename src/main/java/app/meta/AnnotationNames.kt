package app.meta

import collections.CollectionUtils
import load.JvmAnnotationNames
import names.ClassId
import names.FqName

object AnnotationNames {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val names: LinkedHashSet<ClassId> = (CollectionUtils.asList(
        arrayOf(
            JvmAnnotationNames.METADATA, JvmAnnotationNames.JETBRAINS_NOT_NULL, JvmAnnotationNames.JETBRAINS_NULLABLE,
            JvmAnnotationNames.TARGET, JvmAnnotationNames.RETENTION, JvmAnnotationNames.DOCUMENTED,
        )
    ) as Iterable<FqName>).mapTo(LinkedHashSet()) { ClassId.topLevel(it) }

    @JvmField
    val targetName: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE)
}
