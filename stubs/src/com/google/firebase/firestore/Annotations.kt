// Stand-in for Firebase Firestore: the mapping annotations read by ClassMapper.
package com.google.firebase.firestore

/** On a getter or a public field: the property is neither read from nor written to documents. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class Exclude

/** Unknown document fields are ignored (ClassMapper always ignores them). */
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties

/** The document field name of the property. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class PropertyName(val value: String)

/** Written as the server time when null. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ServerTimestamp

/** Filled with the document id when read; never written. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class DocumentId
