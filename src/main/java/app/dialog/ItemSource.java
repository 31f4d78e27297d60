/*
 * Answers per position: createItems gives that position's model and getName its title.
 */
package app.dialog;

/**
 * Supplies a toolbar's title and its icons with their click listeners.
 */
public interface ItemSource {
    ItemModel createItems(int position);

    String getName(int position);
}
