/*
 * Empty class with no fields or methods and no state.
 */
package me.avery246813579.LittleHelper;

public class data {
}
