/*
 * Empty public class with no fields, constructors or methods declared.
 */
package com.teldavia.bsl.entity.sign;

public class Granted {
}
