package clientconfig

/** Options a client is made with. */
class ClientOptions
