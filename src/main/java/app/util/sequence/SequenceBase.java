/*
 * Adds no members; it only links SequencesKt to SequenceHelperBase.
 */
package app.util.sequence;

class SequenceBase extends SequenceHelperBase {}
