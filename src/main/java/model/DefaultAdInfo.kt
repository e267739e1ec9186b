package model

/**
 * Stands in for the error of a load that failed for the last time, after its retries: it carries no
 * code or message.
 */
class DefaultAdInfo
