/*
 * Annotation visitor that sets the shared found flag when it meets the repeatable-annotation
 * container meta-annotation; it reads no arguments, and since it never clears the flag, callers
 * reset it.
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.name.ClassId

class FoundFlagVisitor(@JvmField val found: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {

    override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            found.element = true
        }
        return null
    }

    override fun visitEnd() {}
}
