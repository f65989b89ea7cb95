package pelvero.app.chen.model
