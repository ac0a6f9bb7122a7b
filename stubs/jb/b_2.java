// Stand-in for play-services-base's result converter (not served): the insert call has no result.
package jb;

public final class b_2 {
}
