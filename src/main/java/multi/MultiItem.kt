package multi

/**
 * Item of a BaseMultiAdapter (and a header row of a BaseNodeAdapter): headers get view type 100 and
 * span the whole grid row.
 */
interface MultiItem {
    fun isHeader(): Boolean
}
