package model

/** Row kinds of the exceptions list; each ordinal is the index of its layout in the adapter. */
enum class SectionType { TOP, MIDDLE, ITEM }
