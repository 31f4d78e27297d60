// Stands in for the kotlin.sequences facade part that the SequencesKt copy extends (the served SequencesKt
// parents are not public); the code calls none of its members, so it holds none.
package app.util.sequence;

class SequenceHelperBase {
}
