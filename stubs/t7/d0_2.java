// Stand-in for play-services-fitness's session insert request extras (not served).
package t7;

public final class d0_2 {
}
