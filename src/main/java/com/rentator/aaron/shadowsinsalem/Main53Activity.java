/*
 * Plain UntoldPage page; tests expect button1 on Main50 to Main52 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main53Activity extends UntoldPage {
}
