// Stand-in for Oops-No-Internet v1 (com.github.ImaginativeShohag:Oops-No-Internet), not served by a
// reachable registry: told by NoInternetDialog whether the device has a connection.
package org.imaginativeworld.oopsnointernet;

public interface ConnectionCallback {
    void hasActiveConnection(boolean hasActiveConnection);
}
