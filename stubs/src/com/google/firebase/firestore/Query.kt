// Stand-in for Firebase Firestore: queries, references and snapshots over the in-memory data
// of FirebaseFirestore. Filters, ordering (documents without the field are left out, as in
// Firestore), limits and counts are worked out on the stored documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.util.UUID

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val order: Pair<String, Direction>? = null,
    private val limit: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filter: ((Map<String, Any?>) -> Boolean)? = null,
        order: Pair<String, Direction>? = this.order,
        limit: Long? = this.limit
    ) = Query(firestore, path, filters + listOfNotNull(filter), order, limit)

    fun whereEqualTo(field: String, value: Any?): Query {
        val wanted = ClassMapper.toValue(value)
        return copy({ doc -> fieldValue(doc, field).let { it.first && compare(it.second, wanted) == 0 } })
    }

    fun whereGreaterThan(field: String, value: Any): Query {
        val bound = ClassMapper.toValue(value)
        return copy({ doc -> fieldValue(doc, field).let { it.first && (compare(it.second, bound) ?: 0) > 0 } })
    }

    /**
     * A second orderBy replaces the first here, while Firestore sorts by each in turn.
     */
    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) = copy(order = field to direction)

    fun limit(limit: Long) = copy(limit = limit)

    fun count() = AggregateQuery(this)

    /**
     * source is ignored, and every read answers from the in-memory data, while in Firestore CACHE
     * reads only the local cache and SERVER only the backend.
     */
    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(run()))

    internal fun run(): List<DocumentSnapshot> = firestore.withCollection(path) { docs ->
        var result = docs.entries.sortedBy { it.key }
            .map { DocumentSnapshot(DocumentReference(firestore, "$path/${it.key}"), ClassMapper.copy(it.value)) }
            .filter { snap -> filters.all { it(snap.data!!) } }
        // Values of different kinds compare as equal here, while Firestore orders by kind first:
        // null, booleans, numbers, timestamps, then strings.
        order?.let { (field, direction) ->
            result = result.filter { fieldValue(it.data!!, field).first }
                .sortedWith { a, b -> compare(fieldValue(a.data!!, field).second, fieldValue(b.data!!, field).second) ?: 0 }
            if (direction == Direction.DESCENDING) result = result.reversed()
        }
        limit?.let { result = result.take(it.toInt()) }
        result
    }

    internal companion object {
        /** (present, value) of a dotted field path. */
        fun fieldValue(doc: Map<String, Any?>, field: String): Pair<Boolean, Any?> {
            var current: Any? = doc
            for (part in field.split('.')) {
                val map = current as? Map<*, *> ?: return false to null
                if (!map.containsKey(part)) return false to null
                current = map[part]
            }
            return true to current
        }

        /** Compares two stored values of the same kind; null when the kinds differ. */
        fun compare(a: Any?, b: Any?): Int? = when {
            a == null || b == null -> if (a == null && b == null) 0 else null
            a is Number && b is Number ->
                if (a is Long && b is Long) a.compareTo(b) else a.toDouble().compareTo(b.toDouble())
            a is String && b is String -> a.compareTo(b)
            a is Boolean && b is Boolean -> a.compareTo(b)
            a is Timestamp && b is Timestamp -> a.compareTo(b)
            else -> if (a == b) 0 else null
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')

    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))

    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty()) { "Invalid document reference: empty document path" }
        return DocumentReference(firestore, "$path/$documentPath")
    }

    fun add(data: Any): Task<DocumentReference> = document().let { ref ->
        ref.set(data).let { if (it.isSuccessful) Tasks.forResult(ref) else Tasks.forException(it.exception!!) }
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')
    private val parent = path.substringBeforeLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> = Tasks.forResult(
        firestore.withCollection(parent) { DocumentSnapshot(this, it[id]?.let { doc -> ClassMapper.copy(doc) }) }
    )

    fun set(data: Any): Task<Void> = write { docs -> docs[id] = ClassMapper.toMap(data) }

    fun set(data: Any, options: SetOptions): Task<Void> = write { docs ->
        val fields = ClassMapper.toMap(data)
        docs[id] = if (options.merge) ClassMapper.merge(docs[id] ?: LinkedHashMap(), fields) else fields
    }

    fun update(data: Map<String, Any?>): Task<Void> = write { docs ->
        val doc = docs[id] ?: throw IllegalStateException("No document to update: $path")
        data.forEach { (field, value) ->
            val parts = field.split('.')
            var target = doc
            for (part in parts.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                target = target.getOrPut(part) { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
            }
            target[parts.last()] = ClassMapper.toValue(value)
        }
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        update(mapOf(field to value) + moreFieldsAndValues.toList().chunked(2).associate { it[0] as String to it[1] })

    fun delete(): Task<Void> = write { docs -> docs.remove(id) }

    /**
     * The write is done before the Task is returned, so the Task is already complete, while
     * Firestore's write Task completes later, once the backend confirms it.
     */
    private fun write(block: (MutableMap<String, MutableMap<String, Any?>>) -> Unit): Task<Void> = try {
        firestore.withCollection(parent, block)
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, val data: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun getLong(field: String): Long? = (Query.fieldValue(data ?: emptyMap(), field).second as? Number)?.toLong()

    fun <T : Any> toObject(valueType: Class<T>): T? = data?.let { ClassMapper.toObject(it, valueType, id) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun <T : Any> toObjects(clazz: Class<T>): List<T> = documents.mapTo(ArrayList()) { it.toObject(clazz)!! }
}

class AggregateQuery internal constructor(private val query: Query) {
    fun get(source: AggregateSource): Task<AggregateQuerySnapshot> =
        Tasks.forResult(AggregateQuerySnapshot(query.run().size.toLong()))
}

class AggregateQuerySnapshot internal constructor(val count: Long)

enum class AggregateSource { SERVER }

enum class Source { DEFAULT, SERVER, CACHE }

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

/** A value worked out when the write is stored; the only kind the app uses is the server time. */
class FieldValue private constructor() {
    companion object {
        @JvmStatic
        fun serverTimestamp() = FieldValue()
    }
}
