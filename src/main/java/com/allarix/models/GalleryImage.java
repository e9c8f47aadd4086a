/*
 * Plain mutable holder for an image's uri and filePath strings plus two integers, with and height,
 * with no behaviour of its own.
 */
package com.allarix.models;

public class GalleryImage {
  public String uri,filePath;
  public int with,height;
}
