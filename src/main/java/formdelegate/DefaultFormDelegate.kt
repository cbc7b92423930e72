package formdelegate

import inputdelegate.DefaultInputDelegate

/** A form component's delegate: keeps the form's input data. */
class DefaultFormDelegate(inputData: FormInputData) : DefaultInputDelegate(inputData)
