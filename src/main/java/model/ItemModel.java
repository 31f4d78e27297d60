/*
 * A loosely typed row record: type picks how the row is shown, and value, extra and extra2 carry
 * whatever that type needs. The constructors chain, so fields a constructor does not take stay
 * null. All fields are public and mutable.
 */
package model;

/**
 * One row of a list: its view type, the row's value and up to two extras. Lists and binders of
 * every screen read it: the value also as data.
 */
public class ItemModel {

    public int type;
    public Object value;
    public Object extra;
    public Object extra2;

    public ItemModel(int type) {
        this.type = type;
    }

    public ItemModel(int type, Object value) {
        this(type);
        this.value = value;
    }

    public ItemModel(int type, Object value, Object extra) {
        this(type, value);
        this.extra = extra;
    }

    public ItemModel(int type, Object value, Object extra, Object extra2) {
        this(type, value, extra);
        this.extra2 = extra2;
    }

    public Object getData() {
        return value;
    }
}
