/*
 * Plain UntoldPage page; tests expect button3 on Main50 to Main52 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main55Activity extends UntoldPage {
}
