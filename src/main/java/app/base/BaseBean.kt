package app.base

/**
 * Common supertype of the permission list rows, so parent and child rows share one adapter list.
 */
open class BaseBean
