package model

/** One row of the exceptions list; selected is 1 while the package is stored as an exception. */
class ExceptionItem(
    val packageName: String,
    val label: String,
    var selected: Int,
    val type: SectionType = SectionType.ITEM
)
