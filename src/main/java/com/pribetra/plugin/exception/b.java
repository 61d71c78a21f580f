/* Thrown when an id source, or every source, yields no id. */
package com.pribetra.plugin.exception;

public class b extends Exception {
}
