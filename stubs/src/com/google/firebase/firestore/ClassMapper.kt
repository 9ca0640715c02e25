// Stand-in for Firebase Firestore: maps the app's model objects to stored values and back by
// reflection (no-argument constructor, fields, @PropertyName/@DocumentId/@ServerTimestamp on a
// field or its getter, @Exclude as Firestore reads it; Long/Double numbers to the field's number
// type, Timestamp to Date, enums by name, nested objects, lists and maps).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

internal object ClassMapper {

    /** A value as stored: Long, Double, String, Boolean, Timestamp, list, map or null (a fresh copy). */
    fun toValue(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Timestamp -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Date -> Timestamp(value)
        is FieldValue -> Timestamp.now()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k as String to toValue(v) }
        is Collection<*> -> value.mapTo(ArrayList()) { toValue(it) }
        is Array<*> -> value.mapTo(ArrayList()) { toValue(it) }
        else -> toMap(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun copy(doc: Map<String, Any?>) = toValue(doc) as MutableMap<String, Any?>

    fun toMap(obj: Any): MutableMap<String, Any?> {
        if (obj is Map<*, *>) return copy(obj as Map<String, Any?>)
        val map = LinkedHashMap<String, Any?>()
        // properties takes every declared instance field, private ones included, and names it
        // after the field, while Firestore maps public getters and fields only and names a Kotlin
        // Boolean isX property after its getter, as x.
        for ((name, field) in properties(obj.javaClass)) {
            if (field.find(DocumentId::class.java) != null) continue
            val value = field.get(obj)
            // A null @ServerTimestamp field gets the device's current time at once, while
            // Firestore writes a sentinel that the server fills with its own time.
            map[name] = if (value == null && field.find(ServerTimestamp::class.java) != null) Timestamp.now() else toValue(value)
        }
        return map
    }

    fun merge(target: MutableMap<String, Any?>, fields: Map<String, Any?>): MutableMap<String, Any?> {
        fields.forEach { (key, value) ->
            val old = target[key]
            @Suppress("UNCHECKED_CAST")
            target[key] = if (value is Map<*, *> && old is MutableMap<*, *>) {
                merge(old as MutableMap<String, Any?>, value as Map<String, Any?>)
            } else value
        }
        return target
    }

    fun <T : Any> toObject(doc: Map<String, Any?>, cls: Class<T>, documentId: String?): T {
        val obj = try {
            cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${cls.name} does not define a no-argument constructor.")
        }
        for ((name, field) in properties(cls)) {
            val value = when {
                field.find(DocumentId::class.java) != null -> documentId ?: continue
                doc.containsKey(name) -> convert(doc[name], field.genericType)
                else -> continue
            }
            if (value != null || !field.type.isPrimitive) field.set(obj, value)
        }
        return obj
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        if (type is WildcardType) return convert(value, type.upperBounds[0])
        val cls = rawClass(type)
        val argument = { i: Int -> (type as? ParameterizedType)?.actualTypeArguments?.get(i) ?: Any::class.java }
        return when {
            cls == Any::class.java -> value
            cls == String::class.java -> value as String
            // toInt() silently wraps a Long outside the Int range, while Firestore throws for such
            // a value.
            cls == Int::class.javaObjectType || cls == Int::class.javaPrimitiveType -> (value as Number).toInt()
            cls == Long::class.javaObjectType || cls == Long::class.javaPrimitiveType -> (value as Number).toLong()
            cls == Double::class.javaObjectType || cls == Double::class.javaPrimitiveType -> (value as Number).toDouble()
            cls == Float::class.javaObjectType || cls == Float::class.javaPrimitiveType -> (value as Number).toFloat()
            cls == Boolean::class.javaObjectType || cls == Boolean::class.javaPrimitiveType -> value as Boolean
            cls == Timestamp::class.java -> value as Timestamp
            cls == Date::class.java -> (value as Timestamp).toDate()
            cls.isEnum -> cls.enumConstants.first { (it as Enum<*>).name == value }
            Collection::class.java.isAssignableFrom(cls) -> (value as List<*>).mapTo(ArrayList()) { convert(it, argument(0)) }
            Map::class.java.isAssignableFrom(cls) ->
                (value as Map<String, Any?>).mapValuesTo(LinkedHashMap()) { convert(it.value, argument(1)) }
            else -> toObject(value as Map<String, Any?>, cls as Class<Any>, null)
        }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is WildcardType -> rawClass(type.upperBounds[0])
        else -> Any::class.java
    }

    /** Document field name -> field, for every mapped field of the class and its superclasses. */
    private fun properties(cls: Class<*>): List<Pair<String, Field>> =
        generateSequence(cls) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .filter { !excluded(it) }
            .map { field ->
                field.isAccessible = true
                (field.find(PropertyName::class.java)?.value ?: field.name) to field
            }.toList()

    /**
     * As in Firestore, @Exclude counts on a getter or a public field only: a Kotlin property whose
     * annotation sits on its private backing field is still read and written.
     */
    private fun excluded(field: Field) = field.getter()?.isAnnotationPresent(Exclude::class.java) == true ||
        (Modifier.isPublic(field.modifiers) && field.isAnnotationPresent(Exclude::class.java))

    /** The annotation on the field or on its getter. */
    private fun <A : Annotation> Field.find(annotation: Class<A>): A? = getAnnotation(annotation) ?: getter()?.getAnnotation(annotation)

    private fun Field.getter() = name.replaceFirstChar { it.uppercase() }.let { suffix ->
        declaringClass.declaredMethods.firstOrNull {
            it.parameterCount == 0 && (it.name == "get$suffix" || it.name == "is$suffix" || it.name == name)
        }
    }
}
