/*
 * Declares e_2 as a package-private subclass of b_2 with no members of its own.
 */
package k1;

class e_2 extends b_2 {}
