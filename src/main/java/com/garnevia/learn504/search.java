/*
 * Declares search, an empty class with no fields or methods.
 */
package com.garnevia.learn504;

public class search {
}
