package app.checkout.dispatch

typealias u_2 = ib.u_2
